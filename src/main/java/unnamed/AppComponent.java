package unnamed;

public class AppComponent implements Component {
}
