/*
 * Robolectric tests of the news and publication screens. They check each category's rows and the
 * intent that a tapped row starts for MiWebView. They then check what MiWebView shows or passes
 * on. The values come from the bundled content.json.
 */
package com.jaldevik.sampark;

import static com.jaldevik.sampark.Screens.open;
import static com.jaldevik.sampark.Screens.tap;
import static com.jaldevik.sampark.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.jaldevik.sampark.activities.HomeActivity;
import com.jaldevik.sampark.activities.MiWebView;
import com.jaldevik.sampark.activities.NewsActivity;
import com.jaldevik.sampark.activities.PublicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsAndPublicationsTest {

    private final HomeActivity home = open(HomeActivity.class, null);

    @Test
    public void theNewsCategoryListsItsNewsAndATapShowsTheItemsPage() {
        NewsActivity news = open(NewsActivity.class, tap(home, 0));
        assertEquals("News", news.getTitle());
        RecyclerView rows = Screens.list(news);
        assertEquals(2, rows.getChildCount());
        assertEquals("Village water project completed", text(rows.getChildAt(0), R.id.newTital));
        assertEquals("Health camp next month", text(rows.getChildAt(1), R.id.newTital));

        Intent page = tap(news, 1);
        assertEquals(MiWebView.class.getName(), page.getComponent().getClassName());
        // A news item's link reaches MiWebView unchanged, as the URL to load.
        assertEquals("https://example.org/news/health-camp", page.getStringExtra("webViewUrl"));
        assertEquals("Health camp next month", page.getStringExtra("blogName"));

        MiWebView web = open(MiWebView.class, page);
        assertEquals("Health camp next month", web.getTitle());
        WebView webView = web.findViewById(R.id.webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Robolectric's shadow records the last URL passed to loadUrl, so nothing is fetched over
        // the network.
        assertEquals("https://example.org/news/health-camp", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aPublicationLinkWithItsOwnQueryReachesTheViewerWhole() {
        PublicationActivity publications = open(PublicationActivity.class, tap(home, 1));
        assertEquals("Publications", publications.getTitle());
        assertEquals(2, Screens.list(publications).getChildCount());

        Intent page = tap(publications, 1);
        assertEquals(MiWebView.class.getName(), page.getComponent().getClassName());
        // Publications are titled with the fixed word publication, not with their own name.
        assertEquals("publication", page.getStringExtra("blogName"));
        Uri viewer = Uri.parse(page.getStringExtra("webViewUrl"));
        // The publication link sits inside the viewer URL as its url parameter. Its own
        // id=2&lang=hi query must arrive whole, so its & and = have to be encoded rather than read
        // as parameters of the viewer.
        assertEquals("https://example.org/docs/newsletter.pdf?id=2&lang=hi", viewer.getQueryParameter("url"));
        // A lang parameter on the viewer itself would mean the link's query had been cut at the &.
        assertNull(viewer.getQueryParameter("lang"));
    }
}
