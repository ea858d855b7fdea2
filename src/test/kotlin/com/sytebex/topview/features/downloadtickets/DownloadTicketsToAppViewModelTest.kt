package com.sytebex.topview.features.downloadtickets

import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order-number rule that the typed field, the scanner and the link share. */
class DownloadTicketsToAppViewModelTest {
    @Test
    fun acceptsCapitalGroupsJoinedByDashesOnly() {
        val viewModel = DownloadTicketsToAppViewModel()
        val answers = listOf("TV-1001", "NYC100100001", "tv-1001", "TV--1", "TV-", "", null).map { viewModel.isOrderNumberValid(it) }
        assertEquals(listOf(true, true, false, false, false, false, false), answers)
    }
}
