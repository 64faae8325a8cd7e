package primarytabs;

import androidx.fragment.app.Fragment;

public class PrimarySecondFragment extends Fragment {
}
