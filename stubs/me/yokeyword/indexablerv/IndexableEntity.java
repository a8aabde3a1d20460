package me.yokeyword.indexablerv;

/**
 * Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv), which no
 * registry here serves: an entity of an IndexableAdapter.
 */
public interface IndexableEntity {

    /**
     * The text the entity is sorted by and grouped under (by its first letter).
     */
    String getFieldIndexBy();
}
