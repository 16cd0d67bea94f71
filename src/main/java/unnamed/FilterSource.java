package unnamed;

public interface FilterSource {
    Object getFilter();
}
