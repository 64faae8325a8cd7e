package primarytabs;

import androidx.fragment.app.Fragment;

public class PrimaryThirdFragment extends Fragment {
}
