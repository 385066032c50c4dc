package torrevex.model;

/**
 * One row of a message table. The lists show who wrote it, what it said and when it was written.
 */
public final class DeletedMessage {
    public final String username;
    public final String text;
    public final String time;

    /**
     * The arguments follow the table's columns: id, username, message, created_at, deleted_at,
     * is_deleted. Only the columns that the lists show are kept.
     */
    public DeletedMessage(int id, String username, String text, String createdAt, String deletedAt, String isDeleted) {
        this.username = username;
        this.text = text;
        // time is the creation time, not the deletion time. id, deletedAt and isDeleted are
        // dropped.
        this.time = createdAt;
    }
}
