package secondarytabs;

import androidx.fragment.app.Fragment;

public class SecondaryFirstFragment extends Fragment {
}
