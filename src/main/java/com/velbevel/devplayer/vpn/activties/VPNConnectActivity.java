/*
 * Shows the VPN connect layout, which the base activity inflates through
 * VpnConnectBindingInflater; its three setup hooks are empty.
 */
package com.velbevel.devplayer.vpn.activties;

import app.ui.BaseBindingActivity;

import app.vpn.ui.VpnConnectBindingInflater;

public final class VPNConnectActivity extends BaseBindingActivity {
   public VPNConnectActivity() {
      super(VpnConnectBindingInflater.INSTANCE);
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void setupObservers() {
   }

   @Override
   public final void initViews() {
   }
}
