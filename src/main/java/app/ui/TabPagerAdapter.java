package app.ui;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.p_2;

import primarytabs.PrimaryFifthFragment;
import primarytabs.PrimaryFirstFragment;
import primarytabs.PrimaryFourthFragment;
import primarytabs.PrimarySecondFragment;
import primarytabs.PrimaryThirdFragment;
import secondarytabs.SecondaryFifthFragment;
import secondarytabs.SecondaryFirstFragment;
import secondarytabs.SecondaryFourthFragment;
import secondarytabs.SecondarySecondFragment;
import secondarytabs.SecondaryThirdFragment;

/**
 * Holds five fragments built once in the constructor; f returns these same instances on every
 * call.
 */
public final class TabPagerAdapter extends o0_2 {
    public final int variant;

    public final p_2 firstFragment;
    public final p_2 secondFragment;
    public final p_2 thirdFragment;
    public final p_2 fourthFragment;
    public final p_2 fifthFragment;

    @Override
    public final int c() {
        // Fixed count; f maps positions 0 to 4 onto the five fields.
        return 5;
    }

    public TabPagerAdapter(j0_2 fragmentManager, int variant) {
        super(fragmentManager);
        this.variant = variant;

        // Only variant 1 builds the secondary set; 0 and every other value build the primary set.
        if (this.variant != 1) {
            this.firstFragment = new PrimaryFirstFragment();
            this.secondFragment = new PrimarySecondFragment();
            this.thirdFragment = new PrimaryThirdFragment();
            this.fourthFragment = new PrimaryFourthFragment();
            this.fifthFragment = new PrimaryFifthFragment();
        } else {
            this.firstFragment = new SecondaryFirstFragment();
            this.secondFragment = new SecondarySecondFragment();
            this.thirdFragment = new SecondaryThirdFragment();
            this.fourthFragment = new SecondaryFourthFragment();
            this.fifthFragment = new SecondaryFifthFragment();
        }
    }

    @Override
    public final p_2 f(int position) {
        // The casts must match the set chosen in the constructor: case 0 expects primary
        // fragments, every other variant secondary ones.
        switch (this.variant) {
            case 0:
                if (position == 4)
                    return (PrimaryFifthFragment) this.fifthFragment;

                if (position == 3)
                    return (PrimaryFourthFragment) this.fourthFragment;

                if (position == 2)
                    return (PrimaryThirdFragment) this.thirdFragment;

                if (position == 1)
                    return (PrimarySecondFragment) this.secondFragment;

                // Position 0, and any position outside 1 to 4, returns the first fragment.
                return (PrimaryFirstFragment) this.firstFragment;

            default:
                if (position == 4)
                    return (SecondaryFifthFragment) this.fifthFragment;

                if (position == 3)
                    return (SecondaryFourthFragment) this.fourthFragment;

                if (position == 2)
                    return (SecondaryThirdFragment) this.thirdFragment;

                if (position == 1)
                    return (SecondarySecondFragment) this.secondFragment;

                return (SecondaryFirstFragment) this.firstFragment;
        }
    }
}
