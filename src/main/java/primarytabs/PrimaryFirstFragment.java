/*
 * First intro page: its view comes from IntroPage.inflate with the intro_page_1 text, null where
 * later intro pages pass a second IntroNavClickListener, and a listener numbered 1.
 */
package primarytabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.IntroNavClickListener;

public class PrimaryFirstFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IntroPage.inflate(inflater, container, R.string.intro_page_1, null, new IntroNavClickListener(1));
    }
}
