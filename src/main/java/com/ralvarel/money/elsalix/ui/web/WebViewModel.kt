/*
 * Empty view model used as WebViewActivity's BaseMvvmActivity type argument.
 */
package com.ralvarel.money.elsalix.ui.web

import com.elsalix.base_lib.base.mvvm.BaseViewModel

class WebViewModel : BaseViewModel()
