package secondarytabs;

import androidx.fragment.app.Fragment;

public class SecondarySecondFragment extends Fragment {
}
