package relyingparty;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * STAND-IN, not product code: the relying party's web server, which a real run reaches over the
 * internet. An HTTPS server on this machine's loopback interface, port 443, with a self-signed
 * certificate made at start for the given host names. Runs and tests reach it through host
 * settings only: the JVM's hosts file (property jdk.net.hosts.file) points the names at this
 * machine, and while it runs the JVM's default HTTPS socket factory trusts its certificate.
 * It serves what it is told per path: a body, a redirect, or nothing (404).
 */
public final class StandInRelyingParty implements AutoCloseable {
    private final HttpsServer server;
    private final SSLSocketFactory previousFactory;
    private final Map<String, String[]> responses = new ConcurrentHashMap<>();

    private StandInRelyingParty(String... hosts) throws IOException, GeneralSecurityException {
        SSLContext context = tlsContext(hosts);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            String[] response = responses.get(exchange.getRequestURI().getPath());
            byte[] body = response == null || response[2] == null ? new byte[0] : response[2].getBytes(StandardCharsets.UTF_8);
            int status = response == null ? 404 : Integer.parseInt(response[0]);
            if (response != null && status / 100 == 3) {
                exchange.getResponseHeaders().set("Location", response[1]);
            } else if (response != null) {
                exchange.getResponseHeaders().set("Content-Type", response[1]);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** Starts serving for the host names, which the hosts file points at this machine. */
    public static StandInRelyingParty start(String... hosts) throws IOException, GeneralSecurityException {
        return new StandInRelyingParty(hosts);
    }

    /** Serves the body at the path with status 200 and the content type. */
    public StandInRelyingParty serve(String path, String contentType, String body) {
        responses.put(path, new String[]{"200", contentType, body});
        return this;
    }

    /** Answers the path with a 302 redirect to the location. */
    public StandInRelyingParty redirect(String path, String location) {
        responses.put(path, new String[]{"302", location, null});
        return this;
    }

    /** A Digital Asset Links statement that lets the app (package, SHA-256 certificate fingerprint) sign in. */
    public static String statement(String packageName, String certificateFingerprint) {
        return "[{\"relation\":[\"delegate_permission/common.get_login_creds\"],"
                + "\"target\":{\"namespace\":\"android_app\",\"package_name\":\"" + packageName + "\","
                + "\"sha256_cert_fingerprints\":[\"" + certificateFingerprint + "\"]}}]";
    }

    @Override
    public void close() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
    }

    /** A P-256 key and a self-signed certificate naming the hosts, both as key and as trust. */
    private static SSLContext tlsContext(String... hosts) throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair keyPair = generator.generateKeyPair();
        long now = System.currentTimeMillis();
        X500Name name = new X500Name("CN=" + hosts[0]);
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        GeneralName[] names = new GeneralName[hosts.length];
        for (int i = 0; i < hosts.length; i++) {
            names[i] = new GeneralName(GeneralName.dNSName, hosts[i]);
        }
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(now - 3_600_000L)));
        tbs.setEndDate(new Time(new Date(now + 86_400_000L)));
        tbs.setSignature(algorithm);
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded()));
        tbs.setExtensions(new Extensions(new Extension(Extension.subjectAlternativeName, false,
                new DEROctetString(new GeneralNames(names)))));
        TBSCertificate certificate = tbs.generateTBSCertificate();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(certificate.getEncoded(ASN1Encoding.DER));
        byte[] encoded = new DERSequence(new ASN1Encodable[]{certificate, algorithm, new DERBitString(signer.sign())})
                .getEncoded(ASN1Encoding.DER);
        X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));

        char[] password = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("server", keyPair.getPrivate(), password, new X509Certificate[]{x509});
        keys.setCertificateEntry("trusted", x509);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }
}
