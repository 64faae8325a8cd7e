package app.ui;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.internal.ads.nn0;
import com.google.android.material.datepicker.y_2;
import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.modal.DataModal;

import java.util.Calendar;

import o1.f0_2;

/**
 * Dispatches on kind: kinds 0 and 1 need holder to be a CardAdapter, any other kind a y_2.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final f0_2 holder;
    public final int position;

    public ActionClickListener(f0_2 holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CardAdapter adapter = (CardAdapter) this.holder;

                // adShown is set before the interstitial is requested, so later taps do nothing
                // while it stays true; one flag covers all rows.
                if (!adapter.adShown) {
                    adapter.adShown = true;
                    new Handler().postDelayed(new androidx.activity.d_2(29, adapter), 1200);

                    PhotoAppAds.showInterstitial(3, adapter.activity, new x2.c_2(20, this));
                }
                return;

            case 1:
                CardAdapter adapter1 = (CardAdapter) this.holder;
                // Uses the index captured when the listener was created, not the row's current
                // position.
                int id = ((DataModal) adapter1.cards.get(this.position)).getId();
                adapter1.realm.z(new nn0(adapter1, id, 18));
                adapter1.d();
                return;

            default:
                y_2 calendarAdapter = (y_2) this.holder;

                com.google.android.material.datepicker.p_2 month = com.google.android.material.datepicker.p_2.a(this.position, calendarAdapter.c.p0.t);
                com.google.android.material.datepicker.k_2 materialCalendar = calendarAdapter.c;

                com.google.android.material.datepicker.c_2 constraints = materialCalendar.o0;
                com.google.android.material.datepicker.p_2 bound = constraints.s;
                Calendar calendar = bound.s;

                Calendar calendar2 = month.s;

                // Clamp the chosen month to the allowed start and end
                if (calendar2.compareTo(calendar) < 0)
                    month = bound;

                else {
                    // t is checked only when the month is not before s.
                    bound = constraints.t;

                    if (calendar2.compareTo(bound.s) > 0)
                        month = bound;
                }

                materialCalendar.N(month);
                materialCalendar.O(1);
        }
    }
}
