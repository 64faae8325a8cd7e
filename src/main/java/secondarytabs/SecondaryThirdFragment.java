package secondarytabs;

import androidx.fragment.app.Fragment;

public class SecondaryThirdFragment extends Fragment {
}
