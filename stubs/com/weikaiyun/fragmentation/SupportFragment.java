/*
 * Stand-in for com.weikaiyun.fragmentation.SupportFragment, which no registry serves here. The
 * app uses it only as a Fragment.
 */
package com.weikaiyun.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
}
