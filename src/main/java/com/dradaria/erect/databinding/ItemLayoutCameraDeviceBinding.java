/*
 * Implements ViewBinding with a BLConstraintLayout root, so getRoot returns that layout class; the
 * public root field is only assigned from outside.
 */
package com.dradaria.erect.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

public final class ItemLayoutCameraDeviceBinding implements ViewBinding {

    @NonNull
    public BLConstraintLayout root;

    @NonNull
    @Override
    public BLConstraintLayout getRoot() {
        return root;
    }
}
