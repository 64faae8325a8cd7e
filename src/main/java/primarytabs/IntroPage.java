package primarytabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrorix.nfc.R;

/**
 * One intro or help page: a title, and a back and a next button, each hidden without a listener.
 */
public final class IntroPage {

    public static View inflate(LayoutInflater inflater, ViewGroup container, int title, View.OnClickListener back, View.OnClickListener next) {
        View page = inflater.inflate(R.layout.fragment_intro_page, container, false);
        ((TextView) page.findViewById(R.id.tv_page_title)).setText(title);
        setButton(page.findViewById(R.id.btn_page_back), back);
        setButton(page.findViewById(R.id.btn_page_next), next);
        return page;
    }

    private static void setButton(View button, View.OnClickListener listener) {
        if (listener == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setOnClickListener(listener);
        }
    }
}
