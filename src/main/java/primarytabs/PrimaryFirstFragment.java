package primarytabs;

import androidx.fragment.app.Fragment;

public class PrimaryFirstFragment extends Fragment {
}
