package com.belvoro.sound.fragment;

import android.support.v4.app.Fragment;

/**
 * A page of the main screen.
 */
public class BaseFragment extends Fragment {
}
