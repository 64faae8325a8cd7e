package placeholder;

import androidx.fragment.app.Fragment;

public class PlaceholderFragment extends Fragment {
}
