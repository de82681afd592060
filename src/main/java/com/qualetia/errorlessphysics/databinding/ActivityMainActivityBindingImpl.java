/*
 * Connects activity_main_activity's views to the typed fields of ActivityMainActivityBinding and
 * keeps its two included layouts, the home toolbar and the drawer, in step with it. The static
 * tables tell mapBindings which slot of the seven-entry bindings array each included layout and
 * each view with an id fills. The private constructor hands those slots to the superclass. No
 * variables are bound, so a rebind only clears the dirty flags and runs the included bindings.
 */
package com.qualetia.errorlessphysics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessphysics.BR;
import com.qualetia.errorlessphysics.R;

public class ActivityMainActivityBindingImpl extends ActivityMainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the DrawerLayout root at 0, the LinearLayout at 1 and NavigationView at 2
        // that host the toolbar and drawer includes at 3 and 4, then rvSub at 5 and llAds at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_home"},
            new int[] {3},
            new int[] {com.qualetia.errorlessphysics.R.layout.toolbar_home});
        sIncludes.setIncludes(2, 
            new String[] {"drawer_layout"},
            new int[] {4},
            new int[] {com.qualetia.errorlessphysics.R.layout.drawer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSub, 5);
        sViewsWithIds.put(R.id.llAds, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the localFieldId < 2
        // test in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qualetia.errorlessphysics.databinding.DrawerLayoutBinding) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.qualetia.errorlessphysics.databinding.ToolbarHomeBinding) bindings[3]
            );
        // Clears the binding tags on the views this class holds, now that mapBindings has placed
        // them.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navView.setTag(null);
        // Registered as contained, the includes route their rebind requests through this binding.
        setContainedBinding(this.toolbarMain);
        setContainedBinding(this.drawer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the first bit past the two per-include flags, and marks this
                // binding itself dirty.
                mDirtyFlags = 0x4L;
        }
        toolbarMain.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the includes observe the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-binding change (BR._all) of an included layout marks its flag.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                    // One bit per include, e.g. localFieldId 1 sets 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes bind, so a change that arrives during their
            // execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
        executeBindingsOn(drawer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
