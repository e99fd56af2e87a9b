/*
 * Turns epoch-millisecond timestamps into date, date-time or time text in the default locale and
 * time zone, building a fresh SimpleDateFormat on each call.
 */
package com.pellalor.scanner.compose

import android.annotation.SuppressLint

import androidx.navigation.NavHostController

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun formatDate(timestamp: Long): String {
    val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    return sdf.format(Date(timestamp))
}
@SuppressLint("SimpleDateFormat")
fun formatDateTime(timestamp: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    return sdf.format(Date(timestamp))
}
@SuppressLint("SimpleDateFormat")
fun formatTime(timestamp: Long): String {
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    return sdf.format(timestamp)
}
/**
 * Pops back to the graph's start destination, saving its state, and restores any saved state of
 * the target route.
 */
fun NavHostController.navigateTo(route: String) {
    this.navigate(route) {
        popUpTo(this@navigateTo.graph.startDestinationId) { saveState = true }
        restoreState = true
    }
}
