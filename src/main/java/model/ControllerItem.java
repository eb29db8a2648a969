package model;

/**
 * One recognition result card: the matched remote's name and the picture of it.
 */
public class ControllerItem {
    private final String title;
    /**
     * Both fields are fixed at construction, so an item never changes once built.
     */
    private final String imageUrl;

    public ControllerItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
