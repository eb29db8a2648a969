package function;

/**
 * Maps one list item, given with its zero-based position.
 */
public interface IndexedMapper {
    /**
     * index counts from 0 in the order the list is walked.
     */
    Object map(Object item, int index);
}
