package unnamed;

public class BindingModule {
}
