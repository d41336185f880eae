/*
 * A one-argument function over a stored news source, chosen by variant. Variant 0 passes the
 * source and an incoming Map to EetNewsListActivity.logNewsSourceClick and returns its result. Any
 * other value turns an incoming Integer into a NativeAdItem labelled with the source's category.
 */
package easy.launcher.news.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import news.entity.NewsCategoryEntity;
import news.entity.NewsSourceEntity;

import easy.launcher.news.ui.components.NativeAdItem;

public final class NewsSourceMapper implements Function1 {

    public final int variant;
    public final NewsSourceEntity item;

    public NewsSourceMapper(NewsSourceEntity newsSourceEntity, int i) {
        this.variant = i;
        this.item = newsSourceEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return EetNewsListActivity.logNewsSourceClick(this.item, (Map) obj);
            default:
                int i = ((Integer) obj).intValue();
                NewsSourceEntity newsSourceEntity = this.item;
                String str = null;
                if (newsSourceEntity != null) {
                    NewsCategoryEntity newsCategoryEntity = newsSourceEntity.getCategory();
                    str = newsCategoryEntity != null ? newsCategoryEntity.getLabel() : null;
                }
                // A null source, a null category or a null label each give an empty label; for
                // example, index 3 with no category yields NativeAdItem(3, "").
                return new NativeAdItem(i, str != null ? str : "");
        }
    }
}
