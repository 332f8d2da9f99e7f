/*
 * Builds the menu screen once its view exists: onViewCreated logs the screen under MIXPANEL and
 * then runs initTextAndIcon, which fills every row through the binding. Each row gets a title, an
 * icon, a black title color and a click handler. Most handlers log a click with MIXPANEL as
 * context and open an activity; logout instead opens a confirmation dialog. The join-clinic row
 * and its separator are shown or hidden by the feature map service's join-code flag. The support
 * badge is filled from the unread message count.
 */
package com.lorvorix.main.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.account.ClinicCodeActivity
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.main.menu.profileInfo.PersonalInfoActivity
import com.lorvorix.main.menu.settings.SettingActivity
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MessageCountUtil
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.PopUpUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.MenuFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<MenuFragmentBinding>(MenuFragmentBinding::inflate) {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var fmService: FeatureMapService

    /**
     * Reads binding, so it must run after the view is inflated; onViewCreated is its only caller
     * here.
     */
    private fun initTextAndIcon() {
        binding.navProfile.run {
            title.text = CelloApplication.getString(StringResourceIds.nav_profile)
            icon.setImageResource(DrawableResources.ic_menu_patient)
            title.setTextColor(CelloApplication.getColor(ColorIds.cello_black))
            root.setOnClickListener {
                analyticsService.click("nav_profile", MIXPANEL)
                startActivity(Intent(requireContext(), PersonalInfoActivity::class.java))
            }
        }
        binding.navSettings.run {
            title.text = CelloApplication.getString(StringResourceIds.nav_settings);
            icon.setImageResource(DrawableResources.ic_menu_settings)
            title.setTextColor(CelloApplication.getColor(ColorIds.cello_black))
            root.setOnClickListener {
                analyticsService.click("settings", MIXPANEL)
                startActivity(Intent(activity, SettingActivity::class.java))
            }
        }
        binding.navAbout.run {
            title.text = CelloApplication.getString(StringResourceIds.nav_about)
            icon.setImageResource(DrawableResources.ic_menu_about)
            title.setTextColor(CelloApplication.getColor(ColorIds.cello_black))
            root.setOnClickListener {
                analyticsService.click("about", MIXPANEL)
                startActivity(Intent(activity, AboutActivity::class.java))
            }
        }
        binding.navConnectClinic.run {
            title.text = CelloApplication.getString(StringResourceIds.join_clinic)
            icon.setImageResource(DrawableResources.ic_menu_sync)
            title.setTextColor(CelloApplication.getColor(ColorIds.cello_black))
            root.setOnClickListener {
                analyticsService.click("connect_clinic", MIXPANEL)
                startActivity(Intent(activity, ClinicCodeActivity::class.java))
            }
            // GONE rather than INVISIBLE, so a hidden row takes up no space.
            root.visibility = if (showJoinClinic()) View.VISIBLE else View.GONE;

        }
        // showJoinClinic is called a second time here, so the row and the separator agree only as
        // long as ftJoinCode returns the same value on both calls.
        binding.connectToClinicSeperator.visibility = if(showJoinClinic()) View.VISIBLE else View.GONE;

        binding.navLogout.run {
            title.text = CelloApplication.getString(StringResourceIds.nav_logout)
            icon.setImageResource(DrawableResources.ic_menu_logout)
            title.setTextColor(CelloApplication.getColor(ColorIds.cello_black))
            root.setOnClickListener {
                // A tap logs nothing out by itself. Opt-out and redirect run only in the dialog
                // callback, with opt-out first so it finishes before the login screen opens.
                // requireActivity throws if the fragment is detached when the callback runs.
                PopUpUtil.showLogoutDialog(
                    requireActivity(),
                    StringResourceIds.log_out,
                    StringResourceIds.logout_popup_title,
                    cancelable = true,
                    callback = {
                        AuthRepository.optOut(requireActivity().applicationContext, MIXPANEL)
                        NavigationUtil.redirectToLoginScreen(requireActivity())
                    }
                );
            }
        }
        binding.supportBadgeView.also {
            // The count is read once here, so within this fragment the badge shows the value from
            // view creation and is not refreshed.
            val messageCount = MessageCountUtil.getIntercomMessageCount()
            MessageCountUtil.setChatBadge(
                unreadMessageCount = messageCount,
                cardView = it,
                badge = binding.supportChatBadge
            )
        }
        binding.contactUsBtn.setOnClickListener { IntercomUtils.launchIntercom(MIXPANEL) }
    }
    /**
     * Delegates to the feature map's join-code flag; true shows both the join-clinic row and its
     * separator.
     */
    private fun showJoinClinic(): Boolean = fmService.ftJoinCode()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsService.screen(MIXPANEL)
        initTextAndIcon()

    }

    companion object {
        /**
         * Used as the screen name and click context, and passed as the source to optOut and
         * launchIntercom. It is private to this fragment, unlike AboutActivity's public MIXPANEL.
         */
        private val MIXPANEL = "menu"
    }
}
