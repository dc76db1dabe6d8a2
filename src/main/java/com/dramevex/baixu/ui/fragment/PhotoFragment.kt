package com.dramevex.baixu.ui.fragment

/**
 * 发布任务页（ThreeFragment）的图片选择区。It is the PhotoFragments photo grid (album / camera,
 * picks under request code 188); its storage-permission request code 1 is the one
 * ThreeFragment.onRequestPermissionsResult handles, and ThreeFragment hands it every activity result.
 */
typealias PhotoFragment = PhotoFragments
