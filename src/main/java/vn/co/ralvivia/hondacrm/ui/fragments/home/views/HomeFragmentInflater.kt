/*
 * Exposes FragmentHomeBinding.inflate as a three-argument function object by delegating Function3
 * to that method reference.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.views

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.co.ralvivia.hondacrm.databinding.FragmentHomeBinding

internal object HomeFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> by FragmentHomeBinding::inflate
