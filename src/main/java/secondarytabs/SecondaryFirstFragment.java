/*
 * Help page one: its view comes from the intro pages' IntroPage.inflate with the help_page_1 text
 * and null for both arguments the intro pages fill with IntroNavClickListener instances.
 */
package secondarytabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obrorix.nfc.R;

import primarytabs.IntroPage;

public class SecondaryFirstFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IntroPage.inflate(inflater, container, R.string.help_page_1, null, null);
    }
}
