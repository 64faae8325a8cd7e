/*
 * Last intro page: its back button goes to IntroNavClickListener(8), and its relabeled next button
 * opens HomeActivity.
 */
package primarytabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.HomeActivity;
import com.obrorix.nfc.activity.IntroNavClickListener;

public class PrimaryFifthFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = IntroPage.inflate(inflater, container, R.string.intro_page_5, new IntroNavClickListener(8), v -> {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            // Finishing the host activity keeps Back on the home screen from returning to the
            // intro.
            requireActivity().finish();
        });
        ((Button) page.findViewById(R.id.btn_page_next)).setText(R.string.get_started);
        return page;
    }
}
