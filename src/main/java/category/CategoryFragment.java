package category;

import androidx.fragment.app.Fragment;

public class CategoryFragment extends Fragment {
}
