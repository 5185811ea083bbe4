/*
 * A DialogFragment base that records its host activity on attach and makes show and dismiss
 * tolerant of errors. show replaces any fragment already holding the same tag. If the normal path
 * throws, it falls back to a commit that allows state loss.
 */
package com.altavio.bingtian.haokan.app.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altavio.bingtian.haokan.app.base.BaseActivity;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onAttach by casting the host context, so a host that is not a BaseActivity throws
     * there.
     */
    public BaseActivity baseActivity;
    /** The host context, set on attach; dialogs inflate their views with it. */
    public Context mContext;

    public BaseDialogFragment() {
    }

    /**
     * Dismisses even after the host has saved its state, and any failure is discarded.
     */
    @Override
    public void dismiss() {
        try {
            dismissAllowingStateLoss();
        } catch (Throwable ignored) {
        }
    }

    @Override
    final public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        baseActivity = (BaseActivity) context;
        mContext = context;
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Returns early only when no activity is attached yet and a dialog is already showing.
            if (baseActivity == null && (getDialog() != null && getDialog().isShowing())) {
                return;
            }
            FragmentTransaction ft = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag(tag);
            // The old fragment is removed in the same transaction that shows this one, so the tag
            // ends up on a single fragment.
            if (prev != null) {
                ft.remove(prev);
                super.show(ft, tag);
            } else {
                super.show(manager, tag);
            }
        }catch (Throwable e){
            // Fallback path: the fragment is added directly and committed with state loss allowed.
            // If that fails too, the dialog is simply not shown.
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (Throwable ignored) {
            }
        }
    }
}
