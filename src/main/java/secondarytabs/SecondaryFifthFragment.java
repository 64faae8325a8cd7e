package secondarytabs;

import androidx.fragment.app.Fragment;

public class SecondaryFifthFragment extends Fragment {
}
