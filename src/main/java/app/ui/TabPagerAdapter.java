/*
 * Supplies five tab pages, taken from either the primary or the secondary fragment family. variant
 * must be 0 or 1: the constructor builds the Secondary set only for 1, while getItem uses the
 * Primary casts only for 0, so the two agree just on those values. For example, variant 1 and
 * position 3 build and return SecondaryFourthFragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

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
 * Holds five fragments built once in the constructor; getItem returns these same instances on every
 * call.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final int variant;

    public final Fragment firstFragment;
    public final Fragment secondFragment;
    public final Fragment thirdFragment;
    public final Fragment fourthFragment;
    public final Fragment fifthFragment;

    @Override
    public final int getCount() {
        // Fixed count; getItem maps positions 0 to 4 onto the five fields.
        return 5;
    }

    public TabPagerAdapter(FragmentManager fragmentManager, int variant) {
        super(fragmentManager);
        this.variant = variant;

        // The fields are final, so each branch must assign all five of them exactly once.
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
    public final Fragment getItem(int position) {
        switch (this.variant) {
            case 0:
                // Positions are tested from 4 down; any value outside 1 to 4, negatives included,
                // falls through to the first fragment.
                if (position == 4)
                    return (PrimaryFifthFragment) this.fifthFragment;

                if (position == 3)
                    return (PrimaryFourthFragment) this.fourthFragment;

                if (position == 2)
                    return (PrimaryThirdFragment) this.thirdFragment;

                if (position == 1)
                    return (PrimarySecondFragment) this.secondFragment;

                return (PrimaryFirstFragment) this.firstFragment;

            default:
                // Every variant other than 0 lands here, and these casts need the Secondary set
                // that the constructor builds for variant 1.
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
