/*
 * Wraps one ConstraintLayout root for ViewBinding; getRoot returns the public field, which is only
 * ever assigned from outside.
 */
package com.dradaria.erect.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMeBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
