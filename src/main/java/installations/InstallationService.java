package installations;

/**
 * The installation service that the performance component is handed.
 */
public interface InstallationService {
}
