/*
 * Serves as one click listener for many screens, with actionId choosing the branch and target cast
 * to the type that branch expects, so a mismatched pair throws ClassCastException on click. The
 * branches close screens and sheets, scroll lists back to the first item, toggle password
 * visibility and playback, build the premium dialog, and open dropdowns and action popups. Any id
 * outside 0 to 22 falls through to the last branch, which treats target as a SearchFragment.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import apps.brsradio.co.R
import com.adcolony.sdk.o3_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.w_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.h_2
import com.google.android.material.textfield.t_2
import com.wortise.ads.y2_2
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import actionbar.ActionContext
import actions.ActionMenuData
import java.util.Objects
import app.ui.style.ActionOption
import lantevik.landalia.activity.AboutUsActivity
import lantevik.landalia.activity.DriveModeActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.RecorderActivity
import lantevik.landalia.activity.SettingDriveModeActivity
import app.radio.ui2.RadioListAdapter
import app.radio.ui2.PlayerControlsHolder
import dropdown.DropdownView
import radio.ui.CreditFragment
import radio.ui.HomeSectionFragment
import radio.ui.LatestFragment
import radio.ui.TrendingFragment
import fragments.SearchFragment
import sheets.SheetHost
import dialogs.DialogHelper
import app.handlers.PlaybackManager
import app.support.ActionHolder
import app.listeners.DialogClickListener
import clicks.ActivityClickListener
import helpers.ViewHelpers
import options.OptionClickListener
import popupmenu.MenuContainer
import popupmenu.PopupHelper
import state.StateController
import state.ViewState

/**
 * target is stored untyped, so one listener class can serve every branch below.
 */
internal class ClickAction(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as SheetHost).dismiss()
            1 -> {
                val activity = (target as AdManager).activity as Activity
                // The shared field is cleared and then overwritten, so it always points at the
                // dialog built by the latest click; the earlier one is not dismissed here.
                if (DialogHelper.premiumDialog != null) {
                    DialogHelper.premiumDialog = null
                }
                DialogHelper.premiumDialog = Dialog(activity)
                // Android requires window features to be requested before setContentView, so this
                // order must stay.
                DialogHelper.premiumDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                DialogHelper.premiumDialog!!.setContentView(R.layout.dialog_app_premium)
                // The close icon and the "no" text get separate listeners, with the second one
                // bound to the hosting activity.
                DialogHelper.premiumDialog!!.findViewById<View>(R.id.iv_dialog_close)!!.setOnClickListener(DialogClickListener(1))
                DialogHelper.premiumDialog!!.findViewById<View>(R.id.tv_dialog_no)!!.setOnClickListener(ActivityClickListener(activity, 4))
                Objects.requireNonNull(DialogHelper.premiumDialog!!.window)
                // A transparent window background lets the layout's own shape show at the edges.
                DialogHelper.premiumDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                DialogHelper.premiumDialog!!.window!!.attributes.windowAnimations = R.style.dialogAnimation
                DialogHelper.premiumDialog!!.show()
                val lp1 = DialogHelper.premiumDialog!!.window
                // The window is stretched to full width while its height follows the content, and
                // this is applied after show().
                lp1?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            2 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            3 -> (target as w_2).apply {
                C.isEnabled = g().m0()
                A.toggle()
                // Any value other than 1 becomes 1, and 1 becomes 0.
                p = if (p == 1) 0 else 1
                k(A)
                j()
            }
            4 -> (target as c_2).apply {
                val etEditText = this.i
                // With no edit text nothing runs, including q().
                if (etEditText != null) {
                    etEditText.text?.clear()
                    q()
                }
            }
            5 -> (target as h_2).u()
            6 -> (target as t_2).apply {
                val etEditText = this.f
                if (etEditText != null) {
                    // Changing the transformation method moves the cursor, so the old end position
                    // is saved and restored.
                    val cursorStartPosition = etEditText.selectionEnd
                    if (etEditText.transformationMethod is PasswordTransformationMethod) {
                        etEditText.transformationMethod = null // Show password
                    } else {
                        etEditText.transformationMethod = PasswordTransformationMethod.getInstance() // Hide password
                    }
                    // selectionEnd is -1 when the text has no selection, and passing that to
                    // setSelection would throw.
                    if (cursorStartPosition >= 0) {
                        etEditText.setSelection(cursorStartPosition)
                    }
                    q()
                }
            }
            7 -> y2_2.c(target as y2_2, v)
            8 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
            9 -> (target as AboutUsActivity).finish()
            // The cast still runs, so a wrong target type throws even though nothing else happens.
            10 -> target as DriveModeActivity // clicks on this view have no effect
            // Ids 11 and 19 to 22 and the fallback branch all smooth-scroll their list back to
            // position 0.
            11 -> (target as RadioByActivity).recyclerView.smoothScrollToPosition(0)
            12 -> (target as RecorderActivity).onBackPressed()
            13 -> (target as SettingDriveModeActivity).finish()
            14 -> {
                val adapter = target as RadioListAdapter
                // Not signed in: the like button opens the login screen.
                if (!adapter.sessionManager.isLogged()) {
                    // When the user is signed in, this branch does nothing.
                    adapter.apiClient.openLogin()
                }
            }
            15 -> {
                val holder = target as PlayerControlsHolder
                // The icon shows the action the next tap will take: play while paused, pause while
                // playing.
                if (PlaybackManager.player.isPlaying()) { // Playing
                    PlaybackManager.player.setPlaying(false)
                    holder.playPauseButton.setImageResource(R.drawable.ic_play)
                } else { // Paused
                    PlaybackManager.player.setPlaying(true)
                    holder.playPauseButton.setImageResource(R.drawable.ic_pause)
                }
            }
            16 -> {
                val adapter = target as StateController
                val row = adapter.state
                // The cast requires the state's g value to be a ViewState.
                row.b((row.g as ViewState).copy(true))
            }
            17 -> {
                val dropdown = target as DropdownView
                // The adapter is bound again only when the dropdown has one.
                val adapter = dropdown.listAdapter
                if (adapter != null) {
                    ViewHelpers.bindAdapter(dropdown, adapter)
                }
                val popup = dropdown.popup
                val listView = popup.dropDownList
                // When no list view exists yet, the reset to the first item is skipped and the
                // popup opens anyway.
                if (listView != null) {
                    listView.setSelectionAfterHeaderView()
                }
                popup.show()
            }
            18 -> {
                val holder = target as ActionHolder
                // The popup is anchored to the clicked view with bottom-left gravity.
                val popup = o3_2(v.context, v, Gravity.BOTTOM or Gravity.LEFT)
                // Without menu data no items are added, and the popup is still shown.
                val binding = holder.menuData as ActionMenuData?
                if (binding != null) {
                    val actions = binding.owner as ActionContext
                    val actionsActivity = actions.host
                    val menu = popup.c as MenuContainer

                    @Suppress("UNCHECKED_CAST")
                    for (actionButtonOption in binding.options as List<ActionOption>) {
                        // The size is read before addItem, so it equals the new item's index: 0
                        // for the first option, 1 for the second.
                        val size = menu.items.size
                        val title = actionButtonOption.title
                        val resolver = actions.resolver
                        // Each title is resolved against the action context's resolver before it
                        // becomes the menu text.
                        val item = menu.addItem(Menu.NONE, Menu.NONE, Menu.NONE, title.resolve(resolver) as CharSequence)
                        item.clickListener = OptionClickListener(
                            actionsActivity, actionButtonOption, resolver,
                            binding.widget as androidx.appcompat.widget.w_2, size
                        )
                    }
                }
                val helper = popup.f as PopupHelper
                // An already visible popup is not shown again, so repeated taps do not stack
                // popups.
                if (!helper.isShowing()) {
                    // A popup with no anchor view throws IllegalStateException rather than
                    // showing.
                    if (helper.anchor == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    helper.show(0, 0, false, false)
                }
            }
            19 -> (target as CreditFragment).recyclerView.smoothScrollToPosition(0)
            20 -> (target as LatestFragment).recyclerView.smoothScrollToPosition(0)
            21 -> (target as HomeSectionFragment).recyclerView.smoothScrollToPosition(0)
            22 -> (target as TrendingFragment).recyclerView.smoothScrollToPosition(0)
            else -> (target as SearchFragment).recyclerView.smoothScrollToPosition(0)
        }
    }
}
