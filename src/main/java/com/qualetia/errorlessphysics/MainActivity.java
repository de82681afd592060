/*
 * Builds the home screen: a two-column grid of five cards and a drawer holding the night mode
 * switch. The switch state is loaded from PreferenceHelper into the static isNightMode before its
 * listener is set. Each later change is both saved and copied to isNightMode, which the PDF
 * readers read when they load a file. A banner is placed in llAds last.
 */
package com.qualetia.errorlessphysics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qualetia.errorlessphysics.Adapter.SubMainCard_Adapter;
import com.qualetia.errorlessphysics.Class.AdsUtils;
import com.qualetia.errorlessphysics.Class.Constants;
import com.qualetia.errorlessphysics.Class.PreferenceHelper;
import com.qualetia.errorlessphysics.Model.SubMainCardModel;
import com.qualetia.errorlessphysics.databinding.ActivityMainActivityBinding;

import java.util.ArrayList;

/**
 * Home screen: the five study cards in a grid, in Common_Activity's order, and a drawer with the
 * night mode switch that the PDF readers read through isNightMode.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Read by the PDF readers at load time; set from preferences in onCreate and on every switch
     * change.
     */
    public static boolean isNightMode;
    ActivityMainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_activity);

        binding.toolbarMain.imgMenu.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));

        isNightMode = PreferenceHelper.getBoolean(Constants.isNight, false);
        // The saved state is restored before the listener is attached, so restoring it does not
        // write it back.
        binding.drawer.switchNight.setChecked(isNightMode);
        binding.drawer.switchNight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceHelper.putBoolean(Constants.isNight, isChecked);
            isNightMode = isChecked;
        });

        // Add order is grid order, two per row: cards 1 and 2, then 3 and 4, then 5 alone.
        ArrayList<SubMainCardModel> cards = new ArrayList<>();
        cards.add(new SubMainCardModel(R.drawable.card_img1, getString(R.string.card_1), getString(R.string.card_1_des)));
        cards.add(new SubMainCardModel(R.drawable.card_img2, getString(R.string.card_2), getString(R.string.card_2_des)));
        cards.add(new SubMainCardModel(R.drawable.card_img3, getString(R.string.card_3), getString(R.string.card_3_des)));
        cards.add(new SubMainCardModel(R.drawable.card_img4, getString(R.string.card_4), getString(R.string.card_4_des)));
        cards.add(new SubMainCardModel(R.drawable.card_img5, getString(R.string.card_5), getString(R.string.card_5_des)));
        binding.rvSub.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvSub.setAdapter(new SubMainCard_Adapter(this, cards));

        AdsUtils.showGoogleBannerAd(this, binding.llAds, getWindowManager());
    }
}
