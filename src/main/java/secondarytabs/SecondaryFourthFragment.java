package secondarytabs;

import androidx.fragment.app.Fragment;

public class SecondaryFourthFragment extends Fragment {
}
