/*
 * Declares the ACCEPT_POLICY string constant, whose value equals its own name.
 */
@file:JvmName("PolicyFragmentKt")

package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

const val ACCEPT_POLICY = "ACCEPT_POLICY"
