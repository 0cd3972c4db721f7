/*
 * A view model that adds no members to BaseViewModel.
 */
package com.velbevel.devplayer.viewmodels;

import coroutines.BaseViewModel;

public final class StreamAdapterViewModel extends BaseViewModel {

}
