/*
 * Holds typed references to the views of one layout: a NestedScrollView root plus three
 * BLConstraintLayout sections, five ImageViews, a RecyclerView, a TextView and a plain View. The
 * static bind method looks each child up by id under a given root in a fixed order, and only when
 * all eleven are found does it call the constructor. Otherwise it throws a NullPointerException
 * naming the first missing id. The final fields are set once by the constructor and the class
 * offers no way to change them.
 */
package com.dradaria.erect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradaria.erect.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.StringDecoder;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * The root view that bind received, cast to NestedScrollView; this is the value getRoot
     * returns.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final BLConstraintLayout clMonitorRecord;

    @NonNull
    public final BLConstraintLayout clMyDevice;

    @NonNull
    public final BLConstraintLayout clTutorial;

    @NonNull
    public final ImageView ivAddButton;

    @NonNull
    public final ImageView ivCameraIcon;

    @NonNull
    public final ImageView ivDeviceIcon;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ImageView ivTutorialIcon;

    @NonNull
    public final RecyclerView rvDevice;

    @NonNull
    public final TextView tvMonitorRecord;

    /**
     * Declared as a plain View, so bind stores the lookup result without a cast and accepts any
     * view type under that id.
     */
    @NonNull
    public final View viewHelp;

    public FragmentHomeBinding(
        @NonNull NestedScrollView root,
        @NonNull BLConstraintLayout clMonitorRecord, @NonNull BLConstraintLayout clMyDevice, @NonNull
        BLConstraintLayout clTutorial, @NonNull ImageView ivAddButton, @NonNull ImageView ivCameraIcon,
        @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivTopBg, @NonNull ImageView ivTutorialIcon, @NonNull
        RecyclerView rvDevice, @NonNull TextView tvMonitorRecord, @NonNull View viewHelp
    ) {
        this.root = root;
        this.clMonitorRecord = clMonitorRecord;
        this.clMyDevice = clMyDevice;
        this.clTutorial = clTutorial;
        this.ivAddButton = ivAddButton;
        this.ivCameraIcon = ivCameraIcon;
        this.ivDeviceIcon = ivDeviceIcon;
        this.ivTopBg = ivTopBg;
        this.ivTutorialIcon = ivTutorialIcon;
        this.rvDevice = rvDevice;
        this.tvMonitorRecord = tvMonitorRecord;
        this.viewHelp = viewHelp;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id of the view currently being looked up; reported if it is missing
        int id = R.id.cl_monitor_record;
        // Each lookup casts its result, so a view of another type under this id would throw
        // ClassCastException here rather than the missing-view error below.
        BLConstraintLayout clMonitorRecord = (BLConstraintLayout) rootView.findViewById(id);
        // Each level goes on only if the previous view was found, so one miss skips all remaining
        // lookups and falls through to the error code after the nesting.
        if (clMonitorRecord != null) {
            id = R.id.cl_my_device;
            BLConstraintLayout clMyDevice = (BLConstraintLayout) rootView.findViewById(id);
            if (clMyDevice != null) {
                id = R.id.cl_tutorial;
                BLConstraintLayout clTutorial = (BLConstraintLayout) rootView.findViewById(id);
                if (clTutorial != null) {
                    id = R.id.iv_add_button;
                    ImageView ivAddButton = (ImageView) rootView.findViewById(id);
                    if (ivAddButton != null) {
                        id = R.id.iv_camera_icon;
                        ImageView ivCameraIcon = (ImageView) rootView.findViewById(id);
                        if (ivCameraIcon != null) {
                            id = R.id.iv_device_icon;
                            ImageView ivDeviceIcon = (ImageView) rootView.findViewById(id);
                            if (ivDeviceIcon != null) {
                                id = R.id.iv_top_bg;
                                ImageView ivTopBg = (ImageView) rootView.findViewById(id);
                                if (ivTopBg != null) {
                                    id = R.id.iv_tutorial_icon;
                                    ImageView ivTutorialIcon = (ImageView) rootView.findViewById(id);
                                    if (ivTutorialIcon != null) {
                                        id = R.id.rv_device;
                                        RecyclerView rvDevice = (RecyclerView) rootView.findViewById(id);
                                        if (rvDevice != null) {
                                            id = R.id.tv_monitor_record;
                                            TextView tvMonitorRecord = (TextView) rootView.findViewById(id);
                                            if (tvMonitorRecord != null) {
                                                id = R.id.view_help;
                                                View viewHelp = rootView.findViewById(id);
                                                if (viewHelp != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // rootView itself is cast to NestedScrollView, so a
                                                    // root of another type throws ClassCastException
                                                    // here.
                                                    return new FragmentHomeBinding(
                                                        (NestedScrollView) rootView,
                                                        clMonitorRecord, clMyDevice, clTutorial, ivAddButton,
                                                        ivCameraIcon, ivDeviceIcon, ivTopBg, ivTutorialIcon,
                                                        rvDevice, tvMonitorRecord, viewHelp
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if cl_monitor_record and cl_my_device are found but cl_tutorial is not, id
        // still holds R.id.cl_tutorial at this point, so that resource name goes into the message.
        String incMsg = rootView.getResources().getResourceName(id);
        // The message is the text returned by StringDecoder.decode with the resource name of the
        // missing view appended after it.
        throw new NullPointerException(StringDecoder.decode("")
            .concat(incMsg));
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
