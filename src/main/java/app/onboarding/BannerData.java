/*
 * Wraps a list of banner entries, each holding a url string and a pic string.
 */
package app.onboarding;

import java.io.Serializable;
import java.util.List;

public class BannerData implements Serializable {

    /**
     * Null until setList is called; getList returns the stored reference itself, so changes made
     * through it change this object.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
    }

    /**
     * Because it is non-static, each entry holds a reference to an enclosing BannerData, and Java
     * serialization of an entry writes that outer object too.
     */
    public class BannerItemData implements Serializable {

        private String url;
        private String pic;

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        @Override
        public String toString() {
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
    }
}
