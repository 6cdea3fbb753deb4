/*
 * Keeps a reference to the fragment the pager last made primary, so subclasses can act on the
 * visible page without looking it up.
 */
package com.pelvivel.common.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * androidx's FragmentStatePagerAdapter with the current page's fragment open to subclasses.
 */
public abstract class FragmentStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    protected Fragment mCurrentPrimaryItem;

    public FragmentStatePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because the base adapter's instantiateItem hands out fragments. The field
        // stays null until the first setPrimaryItem call.
        mCurrentPrimaryItem = (Fragment) object;
    }
}
