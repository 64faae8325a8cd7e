package primarytabs;

import androidx.fragment.app.Fragment;

public class PrimaryFifthFragment extends Fragment {
}
