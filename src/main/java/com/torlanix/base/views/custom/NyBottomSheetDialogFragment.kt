/*
 * Shows a NyBottomSheetDialog as a fragment by adding the sheet and a scrim straight to the
 * activity's content instead of to a fragment container. onCreateView builds both views, onStart
 * expands the sheet, and hiding the sheet removes the fragment, whose onDestroyView then detaches
 * both views. dismiss and back presses only ask the sheet to hide; removal happens in the hidden
 * listener.
 */
package com.torlanix.base.views.custom

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

open class NyBottomSheetDialogFragment : Fragment() {

    private var dialog: NyBottomSheetDialog? = null
    val bottomSheetDialog: NyBottomSheetDialog? get() = dialog
    private var scrim: ScrimView? = null

    var onDismissed: (() -> Unit)? = null

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(inflater.context)
    }

    fun dismiss() {
        dialog?.hideSheet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog = NyBottomSheetDialog(inflater.context).apply {
            setContentView(this@NyBottomSheetDialogFragment.createContentView(inflater, container, savedInstanceState))
            // onDismissed runs before the removal is committed, and state loss is allowed so
            // removal still goes through after state is saved.
            setOnHiddenListener {
                onDismissed?.invoke()
                parentFragmentManager.beginTransaction().remove(this@NyBottomSheetDialogFragment).commitAllowingStateLoss()
            }
        }
        scrim = ScrimView(inflater.context).apply {
            setBackgroundColor(Color.parseColor("#99000000"))
            alpha = 0f
        }
        scrim?.let { dialog?.setScrimView(it) }
        activity?.also {
            // The scrim is added first so the sheet, added after it, draws above it.
            it.addContentView(scrim, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            it.addContentView(dialog, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Back press hides the sheet
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                dismiss()
            }
        }
        // show adds this fragment with no container id, so the fragment manager does not place
        // this view; it already sits in the activity content.
        return dialog!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (scrim != null && dialog != null) {
            // Both views were added to the same parent by addContentView, so removing through the
            // scrim's parent detaches the sheet as well.
            scrim!!.parent.apply {
                if (this is ViewGroup) {
                    removeView(scrim)
                    removeView(dialog)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            if (isExpanded() == false) {
                // Posting defers expand to the UI thread's queue rather than running it inside
                // onStart.
                post { expand() }
            }
        }
    }

    fun show(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

}
