/*
 * Shows one day of My routine as seven tabs over a single container, with the day taken from the
 * EXTRA_DIA extra. Selecting a tab builds a fragment class name from the day and the tab position,
 * instantiates that class through the fragment factory and swaps it into the container. The
 * selected position is saved with the instance state. On restore, the tab is selected before the
 * listener is attached, so the fragment that the fragment manager brings back stays in place
 * instead of being replaced.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

/**
 * One day of My routine (the day the intent's EXTRA_DIA names): seven tabs, one per muscle group,
 * over one container that shows the chosen tab's list, MiRutina1Frag1 to 7 of that day's package.
 */
public class MiRutinaActivity extends AppCompatActivity {

    /**
     * Int extra naming the day; onCreate falls back to 1 when it is absent.
     */
    public static final String EXTRA_DIA = "dia";

    /**
     * Bundle key holding the selected tab position across recreation.
     */
    private static final String STATE_TAB = "tab";

    /**
     * Order matters: the label at index i shows MiRutina1Frag(i + 1), so reordering this array
     * changes which list each label opens.
     */
    private static final int[] TABS = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_12,
            R.string.musculo_5, R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};

    private int dia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_rutina);
        dia = getIntent().getIntExtra(EXTRA_DIA, 1);

        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        for (int label : TABS) {
            tabs.addTab(tabs.newTab().setText(label));
        }
        // No listener is attached yet, so this select() does not call show(), and the restored
        // fragment in the container is kept.
        if (savedInstanceState != null) {
            tabs.getTabAt(savedInstanceState.getInt(STATE_TAB, 0)).select();
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // addTab has already selected the first tab before the listener existed, so onTabSelected
        // never fired and a fresh start must show tab 0 itself.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, ((TabLayout) findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    private void show(int tab) {
        // Example: dia 4 and tab 3 give "<this package>.Dia4.MiRutina1Frag4"; if no class has that
        // name, instantiate throws.
        String name = getClass().getPackage().getName() + ".Dia" + dia + ".MiRutina1Frag" + (tab + 1);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        // replace drops whatever fragment the container held, so only one list is ever attached
        // there.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
