/*
 * Unpacks each AAR into class folders and a per-library res tree, collecting each library's
 * manifest package and R.txt size, then builds one aapt command from that list. main calls
 * unpackAll twice, sorts what was collected, and turns it into -S folders and the --extra-packages
 * value. unpackAll reads each archive once and hands nested jars to unpackJar; both write through
 * copy. A non-zero aapt exit throws, so the build step fails too.
 */
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by exec-maven-plugin: args are the project dir, the build dir and Debian's
 * framework-res.apk. Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes
 * into target/classes) and target/aar-test (into target/test-classes), then runs aapt once over
 * the app's res and the libraries' res to make R for every package and the resource package
 * that Robolectric reads.
 */
public class PrepareAars {

	public static void main(String[] args) throws Exception {
		Path base = Paths.get(args[0]);
		Path target = Paths.get(args[1]);
		List<String[]> libraries = new ArrayList<>(); // res dir, package, R.txt size
		unpackAll(target.resolve("aar"), target.resolve("classes"), target.resolve("aar-res"), libraries);
		// Test AARs give only classes: with no res root and no list, their resources and packages
		// never reach aapt.
		unpackAll(target.resolve("aar-test"), target.resolve("test-classes"), null, null);
		// Dependents before their dependencies: the first -S wins, largest R.txt first.
		libraries.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));

		// The sort above parses the sizes back from strings; sizes 1200, 300 and 0 come out in
		// that order.
		Path generated = target.resolve("generated-sources/r");
		Files.createDirectories(generated);
		Files.createDirectories(target.resolve("aapt"));
		List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
				"-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[2],
				"-S", base.resolve("src/main/res").toString()));
		StringBuilder packages = new StringBuilder();
		for (String[] library : libraries) {
			// A library without res entries never had its folder created, so it adds no -S.
			if (Files.isDirectory(Paths.get(library[0]))) {
				cmd.add("-S");
				cmd.add(library[0]);
			}
			// A library whose AAR had no R.txt keeps size 0 and gets no R of its own; the others
			// are joined with colons, as in first:second.
			if (!library[2].equals("0")) {
				packages.append(packages.length() == 0 ? "" : ":").append(library[1]);
			}
		}
		cmd.addAll(List.of("--extra-packages", packages.toString(), "-J", generated.toString(),
				"-F", target.resolve("aapt/resources.ap_").toString()));
		// inheritIO sends aapt's output to the build's own console; waitFor blocks until aapt
		// exits.
		int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
		if (rc != 0) {
			throw new IllegalStateException("aapt failed: " + rc);
		}
	}

	static void unpackAll(Path aars, Path classes, Path resRoot, List<String[]> libraries) throws Exception {
		if (!Files.isDirectory(aars)) {
			return;
		}
		List<Path> files = new ArrayList<>();
		// Only names ending in .aar are taken, in the order the directory listing gives them.
		Files.list(aars).filter(p -> p.toString().endsWith(".aar")).forEach(files::add);
		for (Path aar : files) {
			String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
			Path res = resRoot == null ? null : resRoot.resolve(name);
			String pkg = null;
			int rTxt = 0;
			try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
				for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
					String entry = e.getName();
					if (e.isDirectory()) {
						continue;
					}
					if (entry.equals("classes.jar") || (entry.startsWith("libs/") && entry.endsWith(".jar"))) {
						// The nested jar is read fully into memory first, because closing the
						// ZipInputStream that unpackJar opens would otherwise close the outer
						// archive stream as well.
						unpackJar(new ByteArrayInputStream(zip.readAllBytes()), classes);
					} else if (res != null && entry.startsWith("res/")) {
						// The entry name keeps its res/ prefix, so files land under
						// resRoot/name/res, the folder later handed to aapt.
						copy(zip, res.resolve(entry));
					} else if (entry.equals("AndroidManifest.xml")) {
						Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.readAllBytes(), "UTF-8"));
						// Only the first package attribute counts; with none, pkg stays null and
						// the library is left out of the list.
						pkg = m.find() ? m.group(1) : null;
					} else if (entry.equals("R.txt")) {
						// Only the byte count of R.txt is kept, as a rough size for the sort; a
						// missing R.txt leaves 0.
						rTxt = zip.readAllBytes().length;
					}
				}
			}
			if (libraries != null && pkg != null) {
				libraries.add(new String[] {res.resolve("res").toString(), pkg, String.valueOf(rTxt)});
			}
		}
	}

	static void unpackJar(InputStream in, Path classes) throws Exception {
		try (ZipInputStream jar = new ZipInputStream(in)) {
			for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
				if (!e.isDirectory() && !e.getName().startsWith("META-INF")) {
					// Later jars overwrite same-named classes; META-INF entries are skipped, so no
					// jar's manifest or signature files land in the class folder.
					copy(jar, classes.resolve(e.getName()));
				}
			}
		}
	}

	static void copy(InputStream in, Path to) throws Exception {
		Files.createDirectories(to.getParent());
		// Files.copy reads to the end of the current zip entry and leaves the stream open, so the
		// caller's loop goes on to the next entry.
		Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
	}
}
