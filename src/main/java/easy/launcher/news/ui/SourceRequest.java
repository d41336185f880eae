/*
 * Value object for a paged source request: source, page size and page number, with value equality.
 */
package easy.launcher.news.ui;

import com.ralvolia.core.network.lifecycle.SizeProvider;

public final class SourceRequest implements SizeProvider {

    public final int source;
    public final int perPage;
    public final int page;

    public SourceRequest(int source) {
        // The short form defaults to 20 items per page and page 1.
        this(source, 20, 1);
    }

    public SourceRequest(int source, int perPage, int page) {
        this.source = source;
        this.perPage = perPage;
        this.page = page;
    }

    @Override
    public int count() {
        return page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceRequest)) {
            return false;
        }
        SourceRequest sourceRequest = (SourceRequest) other;
        int i = sourceRequest.source;
        int i2 = this.source;
        if (i2 != i) {
            return false;
        }
        if (perPage != sourceRequest.perPage) {
            return false;
        }
        if (page != sourceRequest.page) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal requests share all three fields and so hash alike; for source 5, perPage 20, page
        // 1 the value is (5*31+20)*31+1 = 5426, as Integer.hashCode returns the int itself.
        return Integer.hashCode(this.page) + (Integer.hashCode(this.perPage) + Integer.hashCode(this.source) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SourceRequest(source=");
        sb.append(source);
        sb.append(", perPage=");
        sb.append(perPage);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(")");
        return sb.toString();
    }
}
