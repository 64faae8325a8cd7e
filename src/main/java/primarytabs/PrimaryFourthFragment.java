package primarytabs;

import androidx.fragment.app.Fragment;

public class PrimaryFourthFragment extends Fragment {
}
