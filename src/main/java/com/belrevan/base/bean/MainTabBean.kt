package com.belrevan.base.bean

/**
 * One tab of the main page: its title and the route path of the fragment it shows.
 */
data class MainTabBean(val title: String, val path: String)
