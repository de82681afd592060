/*
 * Shows the chapter list for one of five physics sections, chosen by the shared
 * globalVariables.selectedCardPos value (0 to 4). onCreate sets the toolbar title, stores the
 * section's folder name under the "folder" preference and creates the matching directory under
 * Global.path. setupRecyclerView then builds the adapter with a section tag and that directory,
 * and preparePDFData fills pdflist with one entry per chapter. The adapter has to exist before
 * preparePDFData runs, because that method ends by notifying it. onResume notifies it again each
 * time the screen comes back into view.
 */
package com.qualetia.errorlessphysics.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualetia.errorlessphysics.Adapter.PdfChList_Adapter;
import com.qualetia.errorlessphysics.Application.Global;
import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.Class.AdsUtils;
import com.qualetia.errorlessphysics.Class.PreferenceHelper;
import com.qualetia.errorlessphysics.Model.PdfListModel;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.databinding.ActivityCommonBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Common_Activity extends AppCompatActivity {

    ActivityCommonBinding binding;
    LinearLayoutManager linearLayoutManager;
    String strDirectoryPath="", strCardId="";
    /**
     * Created in the constructor so the list already exists when setupRecyclerView hands it to the
     * adapter; preparePDFData later appends to this same list.
     */
    List<PdfListModel> pdflist;
    PdfChList_Adapter pdfChList_adapter;
    /**
     * Chapter titles loaded from string resources and indexed by the loop counters in
     * preparePDFData; notesobjlabel supplies the titles for both section 0 and section 3.
     */
    String[] notesobjlabel, handbooklabel, memorymaplabel, tiptricklabel;
    Common_Activity context=Common_Activity.this;

    public Common_Activity() { pdflist=new ArrayList<>(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common);

        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());

        notesobjlabel=getResources().getStringArray(R.array.notesobjChlist);
        handbooklabel = getResources().getStringArray(R.array.habdbookChlist);
        memorymaplabel = getResources().getStringArray(R.array.memorymapChlist);
        tiptricklabel = getResources().getStringArray(R.array.tipstricksChlist);

        // Positions 0 to 4 map in order to study notes, handbook, memory map, self test, and tips
        // and tricks; the same mapping is repeated in preparePDFData and setupRecyclerView and
        // must stay in step.
        if(globalVariables.selectedCardPos==0) {
            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_1));
            // The folder name is saved so Download_Activity can rebuild this same directory path
            // from the preference alone.
            PreferenceHelper.putString("folder", "studynotes");
            strDirectoryPath = Global.path + "/physics/studynotes";
        }else if(globalVariables.selectedCardPos==1){
            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_2));
            PreferenceHelper.putString("folder", "handbook");
            strDirectoryPath = Global.path + "/physics/handbook";
        }else if(globalVariables.selectedCardPos==2){
            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_3));
            PreferenceHelper.putString("folder", "memorymap");
            strDirectoryPath = Global.path + "/physics/memorymap";
        }else if(globalVariables.selectedCardPos==3){
            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_4));
            PreferenceHelper.putString("folder", "selftest");
            strDirectoryPath = Global.path + "/physics/selftest";
        }else if(globalVariables.selectedCardPos==4){
            binding.toolbar.txtToolbar.setText(getResources().getString(R.string.card_5));
            PreferenceHelper.putString("folder", "tipstricks");
            strDirectoryPath = Global.path + "/physics/tipstricks";
        }

        // mkdirs also creates any missing parent directories under Global.path before the list is
        // shown.
        File folder = new File(strDirectoryPath);
        folder.mkdirs();
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // setupRecyclerView must come first, since the adapter that preparePDFData notifies is
        // created there.
        setupRecyclerView();
        preparePDFData();
        AdsUtils.showGoogleBannerAd(context,binding.llAds,getWindowManager());
    }

    /**
     * Builds one PdfListModel per chapter, pairing a title with a remote PDF address made from the
     * loop counter. Loop bounds and label indexes must fit the string array lengths. Sections 0
     * and 3 read notesobjlabel[0..30] (31 entries). Section 1 reads handbooklabel[i-1] for i =
     * 1..35. Section 2 reads memorymaplabel[i-11] for i = 11..12. Section 4 reads
     * tiptricklabel[i-1] for i = 1..24. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    private void preparePDFData() {
        if(globalVariables.selectedCardPos==0) {
            // Only the study notes section fills the third argument, a solution PDF address; every
            // other section passes an empty string there.
            for (int i = 0; i <= 30; i++) {
                PdfListModel pdfListModel = new PdfListModel(
                        notesobjlabel[i],
                        "https://files.example/ErrorlessEM/errphysics/physicstheory/t" + i + ".pdf",
                        "https://files.example/ErrorlessEM/errphysics/physicsobjsolution/s" + i + ".pdf",
                        "",
                        "");
                pdflist.add(pdfListModel);
            }
        }else if(globalVariables.selectedCardPos==1){
            for (int i = 1; i <= 35; i++) {
                PdfListModel pdfListModel = new PdfListModel(
                        handbooklabel[i-1],
                        "https://files.example/PCMB_HANDBOOK/PhysicsHandbook/ch"+i+".pdf",
                        "",
                        "",
                        "");
                pdflist.add(pdfListModel);
            }
        }else if(globalVariables.selectedCardPos==2){
            // Example: i = 11 gives label index 0 and a file name containing class11; i = 12 gives
            // label index 1 and class12.
            for (int i = 11; i <= 12; i++) {
                PdfListModel pdfListModel = new PdfListModel(
                        memorymaplabel[i-11],
                        "https://files.example/PCMBMINDMAP/class"+i+"phyemmm.pdf",
                        "",
                        "",
                        "");
                pdflist.add(pdfListModel);
            }
        }else if(globalVariables.selectedCardPos==3){
            for (int i = 0; i <= 30; i++) {
                PdfListModel pdfListModel = new PdfListModel(
                        notesobjlabel[i],
                        "https://files.example/ErrorlessEM/errphysics/physelfassessmenttest/e"+i+".pdf",
                        "",
                        "",
                        "");
                pdflist.add(pdfListModel);
            }
        }else if(globalVariables.selectedCardPos==4){
            for (int i = 1; i <= 24; i++) {
                PdfListModel pdfListModel = new PdfListModel(
                        tiptricklabel[i-1],
                        "https://files.example/PCMB_GyanSutra/Tips%26Tricks/Physics/"+i+".pdf",
                        "",
                        "",
                        "");
                pdflist.add(pdfListModel);
            }
        }

        // The list is only ever appended to and never cleared, so it is filled once for each
        // onCreate.
        pdfChList_adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        binding.recyclerPdfList.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerPdfList.setLayoutManager(linearLayoutManager);
        binding.recyclerPdfList.setHasFixedSize(true);
        // The second argument tags the section for the adapter. The third is the same directory as
        // strDirectoryPath with a trailing slash, so a file name can be appended to it directly.
        if(globalVariables.selectedCardPos==0) {
            pdfChList_adapter = new PdfChList_Adapter(pdflist, "PHYSICS", Global.path + "/physics/studynotes/", strCardId, context);
        }else if(globalVariables.selectedCardPos==1){
            pdfChList_adapter = new PdfChList_Adapter(pdflist, "HANDBOOK", Global.path + "/physics/handbook/", strCardId, context);
        }else if(globalVariables.selectedCardPos==2){
            pdfChList_adapter = new PdfChList_Adapter(pdflist, "MAPS", Global.path + "/physics/memorymap/", strCardId, context);
        }else if(globalVariables.selectedCardPos==3){
            pdfChList_adapter = new PdfChList_Adapter(pdflist, "TEST", Global.path + "/physics/selftest/", strCardId, context);
        }else if(globalVariables.selectedCardPos==4){
            pdfChList_adapter = new PdfChList_Adapter(pdflist, "TRICKS", Global.path + "/physics/tipstricks/", strCardId, context);
        }
        binding.recyclerPdfList.setAdapter(pdfChList_adapter);
    }

    @Override
    public void onBackPressed() { super.onBackPressed(); }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row on each resume, including the first resume right after onCreate.
        pdfChList_adapter.notifyDataSetChanged();
    }
}
