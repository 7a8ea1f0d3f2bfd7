/*
 * Checks that FeedDao.replaceAllRootFeeds swaps out the whole set of root feeds, and that
 * getAllRootFeeds lists them by position rather than in insert order.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FeedDaoTest {
    private val db = inMemoryDatabase()
    private val dao = db.feedDao()

    @After
    fun close() = db.close()

    @Test
    fun `root feeds are replaced as a whole and listed by position`() = runBlocking {
        val first = RootFeedEntity("f1", "For you", null, 0)
        val second = RootFeedEntity("f2", "Topic", "topic-1", 1)
        // The feeds are inserted in reverse, so reading them back in order shows the sort by
        // position.
        dao.replaceAllRootFeeds(listOf(second, first))
        assertEquals(listOf(first, second), dao.getAllRootFeeds().first())

        val only = RootFeedEntity("f3", "New", null, 0)
        // After the second replace only f3 remains, so earlier rows are deleted, not merged.
        dao.replaceAllRootFeeds(listOf(only))
        assertEquals(listOf(only), dao.getAllRootFeeds().first())
    }
}
