package com.altavio.bingtian.haokan.vm

import com.free.baselib.base.viewmodel.BaseViewModel

/**
 * The screen's own view model; the screen reads nothing from it besides BaseViewModel's events.
 */
class FragmentNewUsetViewModel : BaseViewModel()
